#!/usr/bin/env bash
# One aapt run: cn.cyromex.driver.R, cn.cyromex.basic.R (same ids) and the R of every AAR package
# into <target>/generated-sources/r, and the resource table Robolectric reads, <target>/resources.ap_
# (with the assets of src/main/assets).
# Usage: aapt.sh <project root> <unpacked AARs> <target>
set -euo pipefail
root=$1 aars=$2 target=$3
args=() pkgs=cn.cyromex.basic
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" -A "$root/src/main/assets" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" --extra-packages "$pkgs"
