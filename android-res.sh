#!/usr/bin/env bash
# Build step (called by pom.xml): unpacks the AARs that Maven copied, puts their classes on the class path,
# makes R for the app and every AAR package with Debian's aapt, and writes Robolectric's test_config.
# Usage: android-res.sh <build dir> <project dir> <framework-res.apk>
set -e
T=$1; B=$2; FW=$3
cd "$T"
mkdir -p aar classes test-classes/com/android/tools generated-sources/r
for f in aar-main/*.aar aar-test/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar); d=aar/$n
  case $f in aar-test/*) out=test-classes;; *) out=classes;; esac
  if [ ! -d "$d" ]; then
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x META-INF/MANIFEST.MF
    done
    # aapt v1 rejects two aapt2-only forms
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' \
      -e '/<attr[^>]*name="android:/ s# format="[^"]*"##' {} +
  fi
done
S=(); P=''
for d in aar/*; do
  case $d in aar/monitor-*|aar/espresso-*) continue;; esac
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && P="$P:$p"
done
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$B/src/main/res" "${S[@]}" --extra-packages "${P#:}" -J generated-sources/r -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.new2tourosat.app\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" > test-classes/com/android/tools/test_config.properties
