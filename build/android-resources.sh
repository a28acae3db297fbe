#!/usr/bin/env bash
# The Android resource step of the Maven build (run in generate-sources, see pom.xml).
# - Unpacks every aar (copied to target/aar-files by maven-dependency-plugin) into target/aars and
#   puts its classes into target/classes, as javac can't read an aar.
# - Runs Debian's aapt on src/main/res and every aar's res: it writes R.java for the app and for
#   each library (final ids) into target/generated-sources/r, and the resource apk.
# - Writes Robolectric's test_config.properties, which points at the manifest and that apk.
set -euo pipefail
target=${1:-target}
top=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
for file in "$target"/aar-files/*.aar; do
  dir="$target/aars/$(basename "$file" .aar)"
  [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
done
res_args=(-S "$top/src/main/res")
asset_args=()
packages=()
for aar in "$target"/aars/*/; do
  stamp="$aar/.classes-unpacked"
  if [ ! -f "$stamp" ]; then
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    rm -rf "$target/classes/META-INF"
    touch "$stamp"
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
  # A library's assets (the date picker's font) go into the apk as an app's build merges them.
  if [ -d "$aar/assets" ]; then
    asset_args+=(-A "$aar/assets")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
EOF
