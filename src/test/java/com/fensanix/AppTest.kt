/*
 * Robolectric tests for the app, plus a tool that dumps a screen's text. await runs the main
 * looper until a value matches or ten seconds pass, and texts collects the text on screen, so the
 * tests assert on what is visible. The disruption tests share one lazily started gateway stub,
 * which they reach through the gatewayUrl property. They swap in an address that never answers to
 * force an error. The prompt tests cover dismissal through the screen and the provider's rules
 * directly.
 */
package com.fensanix

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fensanix.config.api.ConfigFeatureKey.featurePreview
import com.fensanix.databinding.ActivityDemoUiBinding
import com.fensanix.features.departureboard.ui.fragment.StopDepartureBoardFragment
import com.fensanix.features.disruptions.ui.fragment.DisruptionsListFragment
import com.fensanix.moose.di.mooseComponent
import com.fensanix.notifications.api.provider.NotificationListPromptProvider
import com.fensanix.notifications.api.repository.NotificationPreferenceRepository
import com.fensanix.notifications.di.NotificationUiModule.NOTIFICATION_PERMISSION
import com.google.android.material.R
import dev.shreyaspatil.permissionFlow.PermissionFlow
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Not a test: starts the activity named by -Dactivity and prints what its screen shows (README). */
@RunWith(RobolectricTestRunner::class)
class ScreenStart {

  @Test
  fun start() {
    @Suppress("UNCHECKED_CAST")
    val activity = Robolectric.setupActivity(Class.forName(System.getProperty("activity")) as Class<Activity>)
    // The condition is never true, so await always waits the full time to let loads finish, and
    // runCatching swallows its failed assertion.
    runCatching { await(true) { false } } // ten seconds
    // Prints one line per visible non-empty text, in view-tree order.
    texts(activity.window.decorView).forEach(::println)
  }
}

/**
 * Walks the view tree depth first. A view that is not shown contributes nothing, and neither do
 * its children.
 */
fun texts(view: View): List<String> = when {
  !view.isShown -> emptyList()
  // Empty texts are dropped, so an empty second line in a list row adds nothing.
  view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
  view is ViewGroup -> view.children.flatMap(::texts).toList()
  else -> emptyList()
}

/** Runs the main looper and its frames until actual() is expected, for ten seconds at most. */
fun <T> await(expected: T, actual: () -> T) {
  // The deadline is measured by the wall clock, while idleFor advances Robolectric's own clock by
  // 20 ms on each pass.
  val end = System.currentTimeMillis() + 10_000
  while (actual() != expected && System.currentTimeMillis() < end) {
    // The sleep lets real threads, such as the IO dispatcher and the gateway stub, make progress.
    // idleFor then runs main-looper tasks, including delayed ones that fall due within 20 ms.
    Thread.sleep(10)
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
  }
  // actual is read once more, so a value that matches at the last moment still passes. Otherwise
  // the failure shows the last value seen.
  assertEquals(expected, actual())
}

@RunWith(RobolectricTestRunner::class)
class DemoUiActivityTest {

  @Test
  fun showsEveryViewOfItsBinding() {
    val activity = Robolectric.setupActivity(DemoUiActivity::class.java)
    // The content view's first child is the root of the inflated demo layout.
    val root = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    // bind throws if any required child is missing, so this line alone checks the layout against
    // its binding.
    ActivityDemoUiBinding.bind(root)
    val parent = FrameLayout(activity)
    // With attachToParent set, inflate must add the root to the given parent.
    assertSame(parent, ActivityDemoUiBinding.inflate(activity.layoutInflater, parent, true).root.parent)
    // An empty FrameLayout has none of the children, so bind reports the first ID it looks up,
    // which the next line expects to be barcode.
    val error = assertThrows(NullPointerException::class.java) { ActivityDemoUiBinding.bind(FrameLayout(activity)) }
    assertEquals("Missing required view with ID: com.fensanix:id/barcode", error.message)
  }
}

/**
 * Computed once per test process. The screen starts from LocalDate.now(), which matches these
 * values as long as the run stays within one day.
 */
private val today = LocalDate.now()
private val tomorrow = today.plusDays(1)

/** stubs/GatewayStub.java, once for these tests. */
private val gatewayUrl by lazy {
  // Binding to port 0 makes the system pick a free port. The socket is then closed so that the
  // stub can bind the same port.
  val port = ServerSocket(0).use { it.localPort }
  val file = File.createTempFile("gateway", ".tsv")
  // Two tab-separated rows. The tests expect today to list both rows, and tomorrow only Parade,
  // the row whose second date is tomorrow.
  file.writeText("$today\t$today\tRoad closed\tHigh St\n$today\t$tomorrow\tParade\tRoute 2")
  // The stub's main is called by reflection with the port and the file path. The lazy block goes
  // on to build the URL only after main returns, so main has to return while the stub keeps
  // serving.
  Class.forName("GatewayStub").getMethod("main", Array<String>::class.java).invoke(null, arrayOf("$port", "$file"))
  "http://localhost:$port"
}

@RunWith(RobolectricTestRunner::class)
class DisruptionsListFragmentTest {

  /**
   * The header date comes first, then the title and description of each disruption, in the order
   * texts reads the two-line rows.
   */
  private val todayRows = listOf("$today", "Road closed", "High St", "Parade", "Route 2")
  /**
   * The property is set before the activity starts, so the first load already goes to the stub.
   */
  private val activity = System.setProperty("gatewayUrl", gatewayUrl).let { Robolectric.setupActivity(DisruptionsActivity::class.java) }
  /**
   * Index 0 is the fragment that FragmentHostActivity placed as the content view.
   */
  private val binding = (activity.supportFragmentManager.fragments[0] as DisruptionsListFragment).binding

  @Test
  fun listsTodayThenTheDatePickedFromTheHeader() {
    // Waits for the first fetch, for today, to appear.
    await(todayRows) { texts(binding.disruptionsList) }
    // Child 0 is the header row, and its click runs dateSelect.
    binding.disruptionsList.getChildAt(0).performClick()
    // Robolectric records the most recently shown dialog, which here is the date picker.
    val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
    // The picker starts at today, once its 0-based month is converted back.
    assertEquals(today, dialog.datePicker.run { LocalDate.of(year, month + 1, dayOfMonth) })
    // Moves the picker to tomorrow as a user would. The positive button then passes the picked
    // date to the dialog's listener.
    dialog.onDateChanged(dialog.datePicker, tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
    dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
    // For tomorrow only the Parade row remains, under the new header date.
    await(listOf("$tomorrow", "Parade", "Route 2")) { texts(binding.disruptionsList) }
  }

  @Test
  fun refreshShowsTheErrorWhenTheGatewayFailsAndRetryFetchesAgain() {
    // Starts from a successful load, so the error panel has something to replace.
    await(todayRows) { texts(binding.disruptionsList) }
    // A pull calls this listener when its spinner animation ends, which Robolectric never ends.
    val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    // While inside use, the request stays pending, so the spinner can be seen turning on. Closing
    // the socket at the end of use ends the request with an IOException, which gives the error
    // state.
    ServerSocket(0).use { // a gateway that never answers
      System.setProperty("gatewayUrl", "http://localhost:${it.localPort}")
      (pull.get(binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
      // Confirms that the loading state holds while the request hangs.
      await(true) { binding.refreshLayout.isRefreshing }
    }
    // Once the socket is closed, the load fails and loading clears.
    await(false) { binding.refreshLayout.isRefreshing }
    assertTrue(binding.errorState.root.isShown)
    // Points back at the stub before the retry, so the retry succeeds.
    System.setProperty("gatewayUrl", gatewayUrl)
    // The retry must start a new fetch. Its success clears the error flag and hides the panel.
    binding.errorState.errorRetry.performClick()
    // The full list for today returns after the retry.
    await(todayRows) { texts(binding.disruptionsList) }
    assertFalse(binding.errorState.root.isShown)
  }

  @Test
  fun feedbackOpensTheFeedbackPage() {
    // The click reaches the feedback listener's view intent, which Robolectric records instead of
    // launching.
    binding.disruptionsFeedbackContainer.performClick()
    val intent = shadowOf(activity).nextStartedActivity
    // Action and data are joined into one string, so a mismatch shows both in a single message.
    assertEquals("${Intent.ACTION_VIEW} https://gateway.example/feedback", "${intent.action} ${intent.data}")
  }

  @Test
  fun insetsPadTheListedViewsByAllTheirTypes() {
    // Status-bar insets of 50 px, at the top only.
    val statusBar = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 50, 0, 0))
    // Dispatching from the root reaches the inset listeners that BaseFragment set on the listed
    // views.
    ViewCompat.dispatchApplyWindowInsets(binding.root, statusBar.build())
    // Both views are listed last under a type with no insets.
    assertEquals(listOf(50, 50), listOf(binding.refreshLayout.paddingTop, binding.disruptionsFeedbackContainer.paddingTop))
  }
}

@RunWith(RobolectricTestRunner::class)
class NotificationListPromptTest {

  /**
   * Each call starts a new activity, so a second board reads the stored preferences afresh.
   */
  private fun board() = Robolectric.setupActivity(StopDepartureBoardActivity::class.java)
  /**
   * The prompt is the included layout inside the departure board fragment's binding.
   */
  private fun prompt(board: StopDepartureBoardActivity) =
    (board.supportFragmentManager.fragments[0] as StopDepartureBoardFragment).binding.notificationPrompt

  @Test
  fun dismissingThePromptConfirmsStoresAndFadesIt() {
    val board = board()
    val prompt = prompt(board)
    // The prompt is shown at the start, as promptRules also finds with fresh preferences and no
    // permission granted.
    assertTrue(prompt.root.isShown)
    prompt.promptDismiss.performClick()
    // Waits for the fade to end and the prompt to become GONE.
    await(View.GONE) { prompt.root.visibility }
    // Material's IDs for the snackbar's message and action button.
    val snackbar = listOf(R.id.snackbar_text, R.id.snackbar_action)
    // The confirmation snackbar's message and action label.
    assertEquals("[You can turn on travel updates in Settings., OK]", "${snackbar.map { board.requireViewById<TextView>(it).text }}")
    // A new board reads the stored dismissal and hides the prompt from the start.
    assertFalse(prompt(board()).root.isShown)
  }

  @Test
  fun promptRules() {
    val app = RuntimeEnvironment.getApplication()
    // The same provider instance the component gives every departure board.
    val provider = app.mooseComponent().notificationListPromptProvider
    // Mode 0 is MODE_PRIVATE, and this is the same file NotificationPreferenceRepository reads.
    val preferences = app.getSharedPreferences("notification_preferences", 0)
    // With fresh preferences and no permission, the prompt is shown.
    assertTrue(provider.shouldShowPrompt())
    // commit writes synchronously, so the provider sees the change at once.
    preferences.edit().putBoolean("travel_updates_enabled", true).commit()
    // The enabled preference alone does not hide the prompt.
    assertTrue(provider.isEnabled() && provider.shouldShowPrompt())
    shadowOf(app).grantPermissions(NOTIFICATION_PERMISSION)
    // With the preference enabled and the permission granted, the prompt is hidden.
    assertFalse(provider.shouldShowPrompt())
    preferences.edit().putBoolean("travel_updates_enabled", false).commit()
    // The permission is still granted here, and after the preference is turned off and the prompt
    // dismissed, it stays hidden.
    provider.dismiss()
    assertFalse(provider.shouldShowPrompt())

    // A FrameLayout in a real activity context serves as the holder's parent.
    val parent = FrameLayout(board())
    // A holder is still provided here, although shouldShowPrompt is now false. The next provider,
    // with the flag off, gives none.
    assertNotNull(provider.providePromptViewHolder(parent))
    // Built directly with featurePreview off, over the same preferences and permission state.
    val off = NotificationListPromptProvider(mapOf(featurePreview to false), NotificationPreferenceRepository(app), PermissionFlow.getInstance())
    // With the flag off, the prompt stays hidden whatever the preferences and permission say.
    assertFalse(off.shouldShowPrompt())
    assertNull(off.providePromptViewHolder(parent))
  }
}
