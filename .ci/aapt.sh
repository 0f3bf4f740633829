#!/usr/bin/env bash
# Build step (Maven generate-sources): unpacks the AARs' classes into target/classes (and
# androidx.test's into target/test-classes), then links src/main/res with every AAR's resources
# through Debian's aapt into R classes and target/resources.ap_ for Robolectric.
set -euo pipefail
target=$1
framework=$2
unpacked=$target/unpacked
rm -rf "$unpacked"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar, classes dir
  local dir=$unpacked/$(basename "$1" .aar)
  mkdir -p "$dir"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}
for aar in "$target"/aar/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aar/*.aar; do unpack "$aar" "$target/test-classes"; done

res=() packages=()
for aar in "$target"/aar/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  # aapt 1 refuses framework attrs re-declared with a format.
  find "$dir/res" -path '*values*' -name '*.xml' -exec \
    sed -i -E 's/(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g' {} +
  res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
