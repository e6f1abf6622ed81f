#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources):
# unpacks the AARs that Maven copied, puts their classes on the class path (target/classes, target/test-classes),
# links the app's res/ with the AARs' res/ by Debian's aapt v1 against API-29 framework-res.apk, compiles the R
# classes, and writes the Robolectric configuration that points at the linked resources.
# usage: aapt.sh BASEDIR BUILD_DIR PACKAGE FRAMEWORK_RES_APK
set -euo pipefail
base=$1 out=$2 pkg=$3 framework=$4
cd "$base"

# a library class that a stand-in in stubs/ replaces is not extracted
standins=(META-INF/MANIFEST.MF)
while read -r f; do
  c=${f#stubs/java/}; c=${c%.*}; standins+=("$c.class" "$c\$*.class")
done < <(find stubs/java -name '*.java' -o -name '*.kt')

unpack() { # $1 aar dir, $2 unpack dir, $3 classes dir
  mkdir -p "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$2/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # 1: warnings only (an empty classes.jar); 11: none of the stand-ins' classes is in this jar
      [ -e "$jar" ] || continue
      rc=0; unzip -qq -o "$jar" -d "$3" -x "${standins[@]}" 2>/dev/null || rc=$?
      [ $rc -le 1 ] || [ $rc -eq 11 ]
    done
  done
  rm -f "$3"/META-INF/MANIFEST.MF "$3"/META-INF/*.SF "$3"/META-INF/*.RSA "$3"/META-INF/*.DSA "$3"/module-info.class
}
unpack "$out/aar-files/main" "$out/aars/main" "$out/classes"
unpack "$out/aar-files/test" "$out/aars/test" "$out/test-classes"

# res folders in aapt priority order (dependents first), and the packages that need an R class
res=() packages=()
while read -r name; do
  dir="$out/aars/main/$name"
  [ -d "$dir" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=("$dir/res"); packages+=("$p")
  elif [ -s "$dir/R.txt" ]; then
    packages+=("$p")
  fi
done < build/aars.order
python3 build/aar-res-fix.py "$out/aar-res" src/main/res "${res[@]}"

args=(-S src/main/res)
for i in "${!res[@]}"; do args+=(-S "$out/aar-res/$i"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$pkg" | paste -sd: -)
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${args[@]}" -I "$framework" \
  -J "$out/generated-sources/r" --custom-package "$pkg" --extra-packages "$extra" \
  -F "$out/resources.ap_"
find "$out/generated-sources/r" -name R.java > "$out/r-sources.txt"
javac -J-Xmx2g -nowarn -proc:none -encoding UTF-8 --release 17 -d "$out/classes" @"$out/r-sources.txt"

conf="$out/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
EOF
