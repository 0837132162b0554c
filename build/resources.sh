#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class path, runs aapt over src/main/res and the AARs' res to make the
# R classes and the resource APK, and writes the config through which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=${1:-$ROOT/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$ROOT/src/main/AndroidManifest.xml
APP_PACKAGE=com.example.mark.inteligentsport
# the two other trees name the app's R under their own packages
PACKAGES=com.dravitro.mark.gglibrary:com.example.oldsocial

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar"
RES_ARGS=()
unpack() { # $1 = aar, $2 = where its classes go
    local name dir pkg
    name=$(basename "$1" .aar)
    dir=$T/aar/$name
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$2"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        PACKAGES=$PACKAGES:$pkg
    fi
}
for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

# the 3D map jar reads its own images from assets/
rm -rf "$T/amap-assets" && mkdir -p "$T/amap-assets"
unzip -q -o "$T/aars/3dmap.jar" 'assets/*' -d "$T/amap-assets"

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$MANIFEST" -S "$ROOT/src/main/res" "${RES_ARGS[@]}" \
    -A "$T/amap-assets/assets" \
    -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" \
    --extra-packages "$PACKAGES" \
    -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
