#!/usr/bin/env bash
# Compiles the app's resources with the AARs' resources using Debian's aapt (API 29 framework-res):
#  - R.java for the app package (aapt) and for every library package whose AAR has a non-empty R.txt
#    (tools/lib-r.py: only that library's symbols, with the app's final IDs), into $GEN
#  - a binary resource APK ($AP) that Robolectric loads (binary resource mode)
#  - com/android/tools/test_config.properties (in $TESTRES) naming the APK, manifest and package
# Usage: aapt-r.sh <app-basedir> <libs-target-dir> <app-target-dir> <framework-res.apk> [<android-all.jar>]
# With android-all.jar, framework resources newer than API 29 (android:lStar, system colors, ...) are
# made linkable by an extension APK (tools/fw-ext.sh) given to aapt BEFORE framework-res.apk.
set -euo pipefail
APP="$1"; LIBS="$2"; T="$3"; FW="$4"; AA="${5:-}"
HERE="$(cd "$(dirname "$0")" && pwd)"
mkdir -p "$T"
INCLUDES=()
if [ -n "$AA" ]; then
  [ -f "$T/fw-ext.apk" ] || bash "$HERE/fw-ext.sh" "$AA" "$FW" "$T/fw-ext.apk" 2> >(grep -v 'ResourceType W' >&2)
  INCLUDES+=(-I "$T/fw-ext.apk")
fi
INCLUDES+=(-I "$FW")
GEN="$T/generated-sources/aapt"; AP="$T/resources.ap_"; TESTRES="$T/generated-test-resources/aapt"
MANIFEST="$APP/src/main/AndroidManifest.xml"
# up to date? (same app res/manifest/assets, same AARs, same script) -> keep R.java's timestamps
stamp="$( (find "$APP/src/main/res" "$MANIFEST" "$APP/src/main/assets" -type f -printf '%p %s %T@\n' 2>/dev/null | sort;
           cat "$LIBS/aar.stamp" "$LIBS/aar-order.txt" "$0" "$FW"; echo "$AA") | sha1sum | cut -d' ' -f1)"
if [ -f "$T/aapt.stamp" ] && [ "$(cat "$T/aapt.stamp")" = "$stamp" ] && [ -f "$AP" ] && [ -d "$GEN" ]; then
  exit 0
fi
rm -f "$T/aapt.stamp"
rm -rf "$GEN" "$TESTRES"; mkdir -p "$GEN" "$TESTRES/com/android/tools"
args=(-S "$APP/src/main/res")
libdirs=()
while read -r d; do
  libdirs+=("$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    args+=(-S "$d/res")
  fi
done < "$LIBS/aar-order.txt"
ASSETS=()
[ -d "$APP/src/main/assets" ] && ASSETS=(-A "$APP/src/main/assets")
# the app's R.java (all symbols) + R.txt; library R classes are written by lib-r.py with only their own symbols
mkdir -p "$T/aapt-symbols"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${args[@]}" "${ASSETS[@]}" \
  "${INCLUDES[@]}" \
  -J "$GEN" --output-text-symbols "$T/aapt-symbols" \
  -F "$AP" 2> >(grep -v 'ResourceType W' >&2)
python3 "$HERE/lib-r.py" "$T/aapt-symbols/R.txt" "$GEN" "${libdirs[@]}"
app_pkg="$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)"
cat > "$TESTRES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_custom_package=$app_pkg
PROPS
echo "$stamp" > "$T/aapt.stamp"
