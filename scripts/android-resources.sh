#!/bin/bash
# Unpacks the AAR dependencies into the class folders and makes R with aapt (see BUILD.md).
set -e
BUILD="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
AARS="$BUILD/aars"
mkdir -p "$AARS" "$BUILD/classes" "$BUILD/test-classes" "$BUILD/generated-sources/r"
RES_ARGS=()
PACKAGES=()
unpack() { # $1 list file, $2 class folder, $3 collect resources
    [ -s "$1" ] || return 0
    { tr ":" "\n" < "$1"; echo; } | while read -r aar; do
        [ -n "$aar" ] || continue
        dir="$AARS/$(echo "$aar" | md5sum | cut -c1-8)-$(basename "$aar" .aar)"
        [ -d "$dir" ] || { mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"; }
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
        echo "$dir"
    done
}
for dir in $(unpack "$BUILD/aars-main.txt" "$BUILD/classes"); do
    [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        PACKAGES+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
unpack "$BUILD/aars-test.txt" "$BUILD/test-classes" > /dev/null
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" \
    "${RES_ARGS[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$BUILD/generated-sources/r" -F "$BUILD/resources.ap_" --extra-packages "$EXTRA"
