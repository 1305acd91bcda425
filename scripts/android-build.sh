#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# <build>/aar (their classes into <build>/classes), then compiles and links the resources of the AARs and
# of the app with Debian's aapt2 into <build>/resources.ap_ and R into <build>/generated-sources/r.
set -euo pipefail
build=$1
framework=$2
here=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$build/classes" "$build/aar-x" "$build/flat" "$build/generated-sources/r"

packages=()
libs=()
for aar in "$build"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$build/aar-x/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$build/classes" && jar xf "$jar")
    done
    rm -rf "$build/classes/META-INF"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$build/flat/$name.zip"
    fi
    touch "$dir/.done"
  fi
  [ -f "$build/flat/$name.zip" ] && libs+=(-R "$build/flat/$name.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# Stand-ins of libraries whose R the app's code reads (see stubs/).
packages+=(com.hmy.popwindow com.xw.repo)

rm -f "$build/flat/app.zip"
aapt2 compile --dir "$here/src/main/res" -o "$build/flat/app.zip"
assets=()
[ -d "$here/src/main/assets" ] && assets=(-A "$here/src/main/assets")
rm -rf "$build/generated-sources/r" && mkdir -p "$build/generated-sources/r"
aapt2 link -o "$build/resources.ap_" -I "$framework" --manifest "$here/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${libs[@]}" "$build/flat/app.zip" "${assets[@]}" \
  --java "$build/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
