#!/usr/bin/env bash
# Links src/main/res with the libraries' res through Debian's aapt 1 (framework-res.apk, API 29):
# R.java for the manifest's package, for every package the code imports an R from, and for each
# library's package; target/resources.ap_ for Robolectric, with its test_config.properties.
set -euo pipefail
root=$1 libs=$2 target=$3
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/test-classes/com/android/tools"
pkgs=$( { grep -rhoE '^import [A-Za-z0-9_.]+\.R;?$' "$root/src/main/java" | sed -E 's/^import (.*)\.R;?$/\1/'
          sed -nE 's/.*package="([^"]+)".*/\1/p' "$libs"/manifests/*.xml; } | sort -u | paste -sd: -)
args=()
for r in "$libs"/res/*/; do args+=(-S "$r"); done
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors "${assets[@]}" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$pkgs"
app=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$root/src/main/AndroidManifest.xml" | head -1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=$app
PROPS
