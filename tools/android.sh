#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks the AARs that the build copied into target/aars
# (their classes into target/classes, on every class path), then compiles src/main/res with
# their resources into target/resources.ap_, which Robolectric reads, and writes R.java into
# target/src for the app's package and, with the same ids, for each AAR's package and for the
# SDK packages that the code imports.
set -euo pipefail
cd "$(dirname "$0")/.."
res=() packages=(com.baidu.navisdk.embed com.baidu.bikenavi com.amap.api.navi)
mkdir -p target/classes
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ ! -f "$jar" ] || unzip -qo "$jar" -d target/classes || [ $? -eq 1 ]  # 1: a warning, such as an empty jar
        done
        # aapt (v1) refuses a format on a framework attribute that a styleable reuses
        [ ! -d "$dir/res/values" ] || sed -i -E 's/<attr format="[a-z|]+" name="android:/<attr name="android:/g' "$dir"/res/values/*.xml
    fi
    [ -d "$dir/res" ] || continue
    res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # utilcodex's R is given: src/main/java/com/blankj/utilcode/R$*.java, at ids that public.xml pins
    [ "$package" = com.blankj.utilcode ] || packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ ! -d src/main/assets ] || assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J target/src -F target/resources.ap_
