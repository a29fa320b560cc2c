#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml):
#  1. unpacks each AAR (target/aar/all, copied there by maven-dependency-plugin): its classes.jar and
#     libs/*.jar into target/classes (into target/test-classes for test-only AARs);
#  2. makes com.lin.huaimin.R, every library's R and the resources apk with Debian's aapt, and the
#     test_config.properties through which Robolectric finds them;
#  3. lays out target/build-src: src/main/java less the files listed in not-yet-built.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "prepare.sh: aapt and android-framework-res are needed: apt-get install -y aapt android-framework-res" >&2
  exit 1
}

# 1. AARs: their jars are unpacked once into target/aar-classes/{main,test}, then copied over.
x=$t/aar-x
ac=$t/aar-classes
stamp=$t/aar/.unpacked
if [ ! -f "$stamp" ] || [ -n "$(find "$t/aar/all" -newer "$stamp" -name '*.aar')" ]; then
  rm -rf "$x" "$ac"
  mkdir -p "$x" "$ac/main" "$ac/test"
  for aar in "$t"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$x/$name"
    dest=$ac/test
    [ -f "$t/aar/main/$name.aar" ] && dest=$ac/main
    for jar in "$x/$name/classes.jar" "$x/$name"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
  done
  touch "$stamp"
  rm -rf "$t/classes/androidx"
fi
if [ ! -d "$t/classes/androidx" ]; then
  mkdir -p "$t/classes" "$t/test-classes"
  cp -r "$ac/main/." "$t/classes/"
  cp -r "$ac/test/." "$t/test-classes/"
fi

# 2. Resources: aapt 10 rejects a few library values, which are rewritten in the unpacked copies.
res_args=()
packages=()
for dir in "$x"/*/; do
  name=$(basename "$dir")
  [ -f "$t/aar/main/$name.aar" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' \
      -e 's#@android:color/system_[a-z0-9_]*#\#ff808080#g'
    res_args+=(-S "$dir/res")
  fi
done
r=$t/generated-sources/r
rm -rf "$r"
mkdir -p "$r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com\.lin\.huaimin$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$r" -F "$t/resources.ap_" --extra-packages "$extra"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.lin.huaimin
PROPS

# 3. The built sources
src=$t/build-src
rm -rf "$src"
cp -r "$base/src/main/java" "$src"
grep -v '^\s*\(#\|$\)' "$base/not-yet-built.txt" | while IFS= read -r path; do
  rm -f "$src/$path"
done
