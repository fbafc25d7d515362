#!/usr/bin/env bash
# Unpacks every AAR in $1/aars: classes.jar to $1/jars/NAME.jar, res to $1/res/NAME,
# AndroidManifest.xml to $1/manifests/NAME.xml. aapt 1 rejects <id name="x"/> in values,
# so those become <item type="id" name="x"/>. arouter-api's classes get the AndroidX names (jetify.py).
set -euo pipefail
out=$1
mkdir -p "$out/jars" "$out/res" "$out/manifests"
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp=$(mktemp -d)
  unzip -q -o "$aar" -d "$tmp"
  if [ -f "$tmp/classes.jar" ]; then cp "$tmp/classes.jar" "$out/jars/$name.jar"; else
    (cd "$tmp" && mkdir -p empty && jar cf "$out/jars/$name.jar" -C empty .); fi
  cp "$tmp/AndroidManifest.xml" "$out/manifests/$name.xml"
  rm -rf "$out/res/$name"
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    cp -r "$tmp/res" "$out/res/$name"
    find "$out/res/$name" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  rm -rf "$tmp"
done
# arouter-api is compiled against the old support library: rewrite those names to AndroidX.
if [ -f "$out/jars/arouter-api.jar" ]; then python3 "$(dirname "$0")/jetify.py" "$out/jars/arouter-api.jar"; fi
# So is arouter-compiler (the annotation processor that writes the route tables).
if [ -f "$out/processors/arouter-compiler.jar" ]; then python3 "$(dirname "$0")/jetify.py" "$out/processors/arouter-compiler.jar"; fi
