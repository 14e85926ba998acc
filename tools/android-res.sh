#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar-files, puts their
# classes on the class path (target/classes, or target/test-classes for test-only AARs)
# and compiles app + library resources with Debian's aapt into target/resources.ap_
# and target/generated-sources/r (R.java for the app and every library package).
# Usage: android-res.sh <basedir> <build dir> <framework-res.apk>
set -euo pipefail
BASE=$1 OUT=$2 FRAMEWORK=$3

extract() {  # <aar> <dir for its classes>
  local d="$OUT/aar/$(basename "$1" .aar)" j
  rm -rf "$d"; mkdir -p "$d" "$2"
  unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$2"; fi
  done
}

res=() pkgs=()
for aar in "$OUT"/aar-files/main/*.aar; do
  extract "$aar" "$OUT/classes"
  d="$OUT/aar/$(basename "$aar" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$OUT"/aar-files/all/*.aar; do      # test-only AARs (androidx.test:monitor, ...)
  if [ ! -f "$OUT/aar-files/main/$(basename "$aar")" ]; then extract "$aar" "$OUT/test-classes"; fi
done

assets=()
if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi
mkdir -p "$OUT/generated-sources/r"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${res[@]}" \
  "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.yw.lib" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"
