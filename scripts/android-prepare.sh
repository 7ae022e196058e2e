#!/usr/bin/env bash
# Called by maven-antrun-plugin in phase initialize, after maven-dependency-plugin has
# copied every AAR into target/aars/main-files/ and target/aars/test-files/.
# usage: android-prepare.sh <src/main of the app> <target dir>
#  1. (AAR classes are handled by the android-libs / android-test-libs modules)
#  2. copies library res/ (dropping what aapt v1 + API 29 framework cannot link)
#  3. aapt v1: app R.java + R for every library package (non-final ids) + resource apk
#  4. test_config.properties for Robolectric (binary resources mode)
#  5. target/kapt-src: src/main/java minus hand-kept Dagger/Hilt generated files
set -euo pipefail
SRC=$1; TARGET=$2; MIN_SDK=${3:-21}; TARGET_SDK=${4:-35}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

MAIN_AARS=$TARGET/aars/main; TEST_AARS=$TARGET/aars/test
# ---- 0. unzip the AAR files copied by maven-dependency-plugin (copy-dependencies)
for kind in main test; do
  for f in "$TARGET/aars/$kind-files"/*.aar; do
    [ -f "$f" ] || continue
    d="$TARGET/aars/$kind/$(basename "$f" .aar)"
    [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
  done
done
mkdir -p "$TARGET/test-classes"

# ---- 2. library resources
RESLIB=$TARGET/res-libs; rm -rf "$RESLIB"; mkdir -p "$RESLIB"
pkgs=(); sargs=()
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$SRC/AndroidManifest.xml" | head -1)
for d in "$MAIN_AARS"/* "$TEST_AARS"/*; do
  [ -d "$d" ] || continue
  name=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [[ " ${pkgs[*]} " != *" $p "* ]]; then pkgs+=("$p"); fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [ ! -d "$RESLIB/$name" ]; then
    cp -r "$d/res" "$RESLIB/$name"
    sargs+=(-S "$RESLIB/$name")
  fi
done
# aapt v1 links against the API 29 framework: attributes added later must go.
# android:lStar (API 31) sits in androidx.core's ColorStateListItem styleable; the
# styleable entry is then re-added by hand below so library R fields still exist.
if [ -d "$RESLIB" ]; then
  grep -rl 'android:lStar' "$RESLIB" 2>/dev/null | xargs -r sed -i -E '/<(attr|item) name="android:lStar"/d'
  # aapt2-only shorthand <id name="x"/> -> aapt v1 form
  grep -rl '<id name=' "$RESLIB" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
fi

# ---- 3. aapt
GEN=$TARGET/generated-sources/r; rm -rf "$GEN"; mkdir -p "$GEN"
assets=(); [ -d "$SRC/assets" ] && assets=(-A "$SRC/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
set -x
"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  \
  -M "$SRC/AndroidManifest.xml" \
  -S "$SRC/res" "${sargs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_"
set +x
# Re-add the styleable index dropped with android:lStar; it points at the library's own
# lStar attr (same meaning), so ColorStateListInflaterCompat would still find a valid index.
for f in $(grep -rl 'ColorStateListItem_lStar' "$GEN"); do
  grep -q 'ColorStateListItem_android_lStar' "$f" && continue
  idx=$(sed -n -E 's/.*public static int ColorStateListItem_lStar *= *([0-9]+);.*/\1/p' "$f" | head -1)
  sed -i -E "s/^( *)public static int ColorStateListItem_lStar *= *[0-9]+;/&\n\1public static int ColorStateListItem_android_lStar = $idx;/" "$f"
done

# ---- 4. Robolectric build-system API properties (read by DefaultManifestFactory)
mkdir -p "$TARGET/test-classes/com/android/tools"
cp "$SRC/AndroidManifest.xml" "$TARGET/AndroidManifest-merged.xml"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$TARGET/AndroidManifest-merged.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PKG
PROPS

# ---- 5. kapt input: sources minus the kept Dagger/Hilt files (known by their names)
KSRC=$TARGET/kapt-src; rm -rf "$KSRC"; mkdir -p "$KSRC"
(cd "$SRC/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | while read -r f; do
   if [[ $f =~ (_Factory|_HiltModules.*|_GeneratedInjector|Module_Provide.*Factory)\.java$ ]]; then continue; fi
   mkdir -p "$KSRC/$(dirname "$f")"; cp "$f" "$KSRC/$f"; done)
echo "android-prepare: ${#pkgs[@]} library packages, ${#sargs[@]} res dirs"
