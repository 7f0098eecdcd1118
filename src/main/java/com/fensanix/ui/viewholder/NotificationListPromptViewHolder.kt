/*
 * A RecyclerView holder that keeps the prompt binding and uses its root as the item view.
 */
package com.fensanix.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fensanix.notifications.databinding.ListNotificationListPromptBinding

class NotificationListPromptViewHolder(val binding: ListNotificationListPromptBinding) : RecyclerView.ViewHolder(binding.root)
