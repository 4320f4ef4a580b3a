#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR
# (direct and transitive) into TARGET/aar-files/.
# usage: build-res.sh BASEDIR TARGETDIR APP_PACKAGE
# Needs Debian's aapt, android-framework-res, fonts-dejavu-core and fonts-dejavu-extra.
set -euo pipefail
BASE=$1; T=$2; PKG=$3
AARS=$T/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
MANIFEST=$BASE/src/main/AndroidManifest.xml
ASSETS=$T/assets
rm -rf "$GEN" "$AARS"; mkdir -p "$AARS"
for f in "$T"/aar-files/*.aar; do unzip -qo "$f" -d "$AARS/$(basename "$f" .aar)"; done
# aapt v1 does not understand some aapt2-era syntax found in AAR values files:
#  - <id name="x"/>                      -> <item type="id" name="x"/>
#  - <attr format="..." name="android:x"/> inside declare-styleable ("already defined") -> drop format
#    (-path '*/res/values*' below)
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
'
#  - forward @id/x references in layouts (aapt2 allows them) -> @+id/x
find "$AARS" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
# the app's assets, with its fonts 1.ttf..8.ttf as copies of Debian's DejaVu fonts
rm -rf "$ASSETS"; cp -r "$BASE/src/main/assets" "$ASSETS"
i=1
for f in DejaVuSans DejaVuSans-Bold DejaVuSerif DejaVuSerif-Bold DejaVuSansMono DejaVuSansMono-Bold \
    DejaVuSans-Oblique DejaVuSerif-Italic; do
  cp "/usr/share/fonts/truetype/dejavu/$f.ttf" "$ASSETS/$i.ttf"; i=$((i + 1))
done

res_args=(-S "$BASE/src/main/res")   # app first: aapt v1 gives the first -S precedence
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  # (a) library classes onto the compile/test classpath (target/classes)
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'; fi
  if [ -d "$d/libs" ]; then
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF'; done
  fi
  # (b) resources + package name for R
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    if [ -n "$p" ] && [ "$p" != "$PKG" ]; then pkgs+=("$p"); fi
  fi
done
# ToolbarBgBinding reads its toolbar id from this package's R
pkgs+=(com.applovin.mediation.adapters.facebook)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" -A "$ASSETS" \
  "${res_args[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$T/resources.ap_"

# (c) tell Robolectric (binary resources mode) where the app's resources are
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=$PKG
PROPS
echo "build-res.sh: $(( ${#res_args[@]} / 2 )) res dirs, $(echo "$extra" | tr ':' '\n' | wc -l) extra packages, R files: $(find "$GEN" -name R.java | wc -l)"
