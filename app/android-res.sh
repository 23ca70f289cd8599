#!/bin/sh
# Run from app/: compiles the resources with Debian's aapt (v1): R.java for the app, for each library
# package and for the two outside packages whose R the code names (com.mobile.auth, androidx.media: they
# share the app's ids), and the resource APK that Robolectric loads. $1: output folder (default target).
set -e
t=${1:-target}; libs=../libs/target/aar
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
S="" P="com.mobile.auth:androidx.media"
[ -d ../stubs/src/main/res ] && S="-S ../stubs/src/main/res"
for d in $libs/*/; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  --extra-packages "$P" -I /usr/share/android-framework-res/framework-res.apk -F $t/app.ap_
# Robolectric's own AAR (androidx.test:monitor) goes onto the test class path
for a in $t/test-aar/*.aar; do [ -f "$a" ] || continue; unzip -qo "$a" classes.jar -d "${a%.aar}" && unzip -qo "${a%.aar}/classes.jar" -d $t/test-classes; done
cat > $t/test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$(pwd)/$t/app.ap_
android_merged_manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
android_custom_package=com.lanlatro.eighteenfresh
EOP
