#!/bin/bash
# Build step (generate-sources): puts the AARs' classes on the class path and runs Debian's aapt.
#  1. unpacks every AAR that Maven copied to target/aar (main) and target/aar-test (tests): classes.jar and
#     libs/*.jar go into target/classes or target/test-classes, res/ is kept for aapt;
#  2. copies each AAR's res/ to target/android/res/<name>, rewritten where aapt 10 rejects aapt2-era files;
#  3. runs aapt on src/main/res plus those copies: R.java for the app and each library, the resources apk;
#  4. writes com/android/tools/test_config.properties, which points Robolectric at the manifest and the apk.
# Usage: build/res.sh <framework-res.apk>   (run from the project root)
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
A=$T/android
mkdir -p $A/aar $A/res $T/classes $T/test-classes $T/generated-sources/r $T/generated-test-resources/android/com/android/tools

# 1. unpack (once per AAR)
unpack() { # aar, where to unpack it, classes dir
    local aar=$1 dir=$2/$(basename "$1" .aar) out=$3
    [ -f "$dir/.done" ] && return 0
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
    done
    touch "$dir/.done"
}
for aar in $T/aar/*.aar; do unpack "$aar" $A/aar $T/classes; done
for aar in $T/aar-test/*.aar; do [ -f "$aar" ] && unpack "$aar" $A/aar-test $T/test-classes; done

# 2. sanitised copies of the main AARs' res/ (only AARs with resources)
RES_ARGS=()
PACKAGES=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    src=$A/aar/$name
    [ -d "$src/res" ] || continue
    dst=$A/res/$name
    if [ ! -f "$dst.done" ]; then
        rm -rf "$dst"; mkdir -p "$dst"
        for dir in "$src"/res/*/; do
            [ -d "$dir" ] || continue
            d=$(basename "$dir")
            # qualifiers -v30 and up name symbols the API-29 framework lacks
            if [[ $d =~ -v([0-9]+)$ ]] && [ "${BASH_REMATCH[1]}" -ge 30 ]; then continue; fi
            cp -r "$dir" "$dst/$d"
        done
        perl "$(dirname "$0")/sanitize-res.pl" "$dst"
        touch "$dst.done"
    fi
    RES_ARGS+=(-S "$dst")
    if [ -s "$src/R.txt" ]; then
        PACKAGES+=("$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$src/AndroidManifest.xml")")
    fi
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")

# 3. aapt: the app's res first (with several -S the first wins)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${RES_ARGS[@]}" --extra-packages "$EXTRA" \
    -J $T/generated-sources/r --output-text-symbols $A -F $A/resources.ap_
# androidx.core reads ColorStateListItem_android_lStar, an API-31 attribute aapt 10 cannot declare
for r in $(find $T/generated-sources/r -name R.java); do
    perl -0pi -e 's/(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n        public static final int ColorStateListItem_android_lStar=$2;/' "$r"
done
# the first commit keeps its own copies of these two library R classes
rm -rf $T/generated-sources/r/com/mikhaellopez/lazydatepicker $T/generated-sources/r/me/dm7/barcodescanner/zxing

# 4. Robolectric's view of the app
cat > $T/generated-test-resources/android/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$A/resources.ap_
android_custom_package=com.telbetec.mergeahmlp
EOF
