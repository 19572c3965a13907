#!/usr/bin/env bash
# Makes R.java for the app and each library package with Debian's aapt, and the resource APK
# that Robolectric reads (named in test_config.properties). Runs in app/; $1 is the build folder.
set -euo pipefail
out=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
aars=../android-libs/target/aars
gen=$out/generated-sources/r
cfg=$out/test-classes/com/android/tools
mkdir -p "$gen" "$cfg" ../src/main/assets
res=(-S ../src/main/res)
pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && pkgs+=("$pkg")
done
aapt package -f -m --auto-add-overlay -J "$gen" -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
top=$(cd .. && pwd)
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.obtara.fivepillars
PROPS
