#!/bin/sh
set -e
mvn -q test-compile
m=$HOME/.m2/repository
a=14-robolectric-10818077
r=target/res/values
mkdir -p $r
awk -F'[ ;]+' 'BEGIN{print "<resources>"} /class [a-z]/{t=$6} / int /{t=="style"&&gsub("_",".",$6); print "<public type=\""t"\" name=\""$6"\" id=\""$8"\"/>"} END{print "</resources>"}' \
  src/main/java/com/raldalin/khelpdesk_adcontrol/R.java > $r/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res \
  -I $m/org/robolectric/android-all/$a/android-all-$a.jar -F target/app.apk
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
