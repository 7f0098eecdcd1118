#!/bin/sh
# pom.xml runs it at initialize. Needs mvn, unzip, javac, aapt, android-framework-res.
set -e; R=${1:-~/.m2/repository} A=target/aar X=com.fensanix.moose:com.fensanix.notifications
L="com.google.android.material:material:1.12.0 androidx.appcompat:appcompat:1.7.0 androidx.fragment:fragment-ktx:1.8.5
androidx.recyclerview:recyclerview:1.3.2 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.databinding:viewbinding:8.7.2
androidx.startup:startup-runtime:1.2.0 androidx.emoji2:emoji2-views-helper:1.3.0 androidx.test:monitor:1.8.0"
for a in runtime-ktx viewmodel-savedstate viewmodel-ktx livedata-core-ktx livedata process; do L="$L androidx.lifecycle:lifecycle-$a:2.8.7"; done
d() { echo "$1" | tr ' ' '\n' | awk -F: -v x="$2" 'NF==3{$4=$3;$3="aar"} NF{printf "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type>%s</dependency>",$1,$2,$4,$3,x}'; }
m() { echo "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version>$1</project>" > $A/p.xml
  mvn -B -q -Dmaven.repo.local=$R -f $A/p.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:$2 > $A/log; }
if ! cmp -s aar.sh $A/aar.sh; then rm -rf $A; mkdir -p $A/x
# AAR POMs lack <type>aar</type> and pin strict ranges: P pins their clashes
P="androidx.appcompat:appcompat-resources:aar:1.7.0 androidx.lifecycle:lifecycle-common:jar:2.8.7"
m "<dependencyManagement><dependencies>$(d "$P")</dependencies></dependencyManagement><dependencies>$(d "$L")</dependencies>" "tree -Dverbose -DoutputFile=t" || { cat $A/log; exit 1; }
F=$(sed -E '1d; s/^[-|+\\ ]*\(?//; s/[ )].*//' $A/t | grep -Ev ':kotlin(-stdlib|x-coroutines)' | sort -t: -k1,2 -k4,4V | awk -F: '{v[$1":"$2]=$4} END{for(k in v) print k":"v[k]}' |
while IFS=: read g a v; do t=jar; grep -q '<packaging>aar' $R/$(echo $g | tr . /)/$a/$v/$a-$v.pom && t=aar; echo $g:$a:$t:$v; done)
m "<dependencies>$(d "$F" '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>')</dependencies>" "copy-dependencies -DoutputDirectory=l" || { cat $A/log; exit 1; }
for f in $A/l/*; do case $f in *.aar) x=$A/x/$(basename $f .aar); unzip -qo $f -d $x
  for j in $x/classes.jar $x/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d target/classes; done;; *) unzip -qo $f -d target/classes; esac; done
rm -f target/classes/module-info.class
# AAR res made fit for aapt1 on the API 29 framework
rm -rf $A/x/*/res/*-v3[0-9]*; sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([<"]\\)|\2\\1|g#p' $A/x/*/res/values/values.xml > $A/m
find $A/x/*/res -name '*.xml' | xargs sed -i -f $A/m -e '/<macro /d; s/<id name=/<item type="id" name=/; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/"android:lStar"/"android_lStar" format="float"/; s/<dimen name="\([^"]*\)">\([0-9.]*%\)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/' -e '/\/values/!s/"@id\//"@+id\//g'
cp aar.sh $A; fi
# R for com.fensanix and $X; each AAR package's R extends it
S=; for r in src/main/res $A/x/*/res; do [ -z "$(ls $r)" ] || S="$S -S $r"; done; rm -rf target/gen; mkdir target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/res.apk --extra-packages $X
G=target/gen/com/fensanix/R.java; sed -i 's/static final class/static class/' $G; C=$(sed -n 's/.*static class \([a-z]*\).*/\1/p' $G)
for p in $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $A/x/*/AndroidManifest.xml | sort -u); do mkdir target/gen/$p
  { echo "package $p; public final class R {"; for c in $C; do echo "public static class $c extends com.fensanix.R.$c {}"; done; echo }; } > target/gen/$p/R.java; done
javac -nowarn -d target/classes $(find target/gen -name R.java)
