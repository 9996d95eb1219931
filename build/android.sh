#!/usr/bin/env bash
# Makes the Android libraries usable on the JVM, as an Android build would (run by Maven in
# generate-sources, with the jetifier's class path as $1):
#  - jetifies the AARs still built on the old support library (material-dialogs and its progress bar),
#  - unpacks every AAR's classes.jar into target/classes,
#  - runs Debian's aapt over src/main/res and each AAR's res/, making R for the app and for every
#    library package and target/resources.ap_ (with src/main/assets),
#  - writes the test_config.properties through which Robolectric finds the manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/aar" "$t/jetified" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/jetified" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

# a library before those it depends on: these first, the androidx ones after them
aars=$(ls "$t"/aars/com.afollestad.*.aar "$t"/aars/me.zhanghai.*.aar "$t"/aars/com.google.*.aar; ls "$t"/aars/*.aar | grep -v -e /com.afollestad. -e /me.zhanghai. -e /com.google.)
res=() pkgs=()
for aar in $aars; do
  name=$(basename "$aar" .aar)
  case "$name" in
    com.afollestad.*|me.zhanghai.*)
      java -cp "$1" build/Jetify.java "$aar" "$t/jetified/$name.aar"
      aar="$t/jetified/$name.aar" ;;
  esac
  dir="$t/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.zallalio.countdown
PROPS
