#!/usr/bin/env bash
# The served AARs: unpacks each, puts its classes into the output folder (Maven puts no AAR on a class path).
# Resources: compiles src/main/res and the unpacked AARs' res with Debian's aapt2, links them against
# Android's framework-res.apk, and writes R for the app and for every package that reads one, the
# resource package that Robolectric loads, and Robolectric's test_config.properties pointing at it.
# Called by pom.xml (generate-sources) with the build directory.
set -euo pipefail
shopt -s nullglob
out=$(realpath "$1")
framework=/usr/share/android-framework-res/framework-res.apk
work=$out/aapt
rm -rf "$work" "$out/generated-sources/r"
mkdir -p "$work" "$out/classes" "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"
for file in "$out"/aar-files/*.aar; do
  dir=$out/aars/$(basename "$file" .aar)
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    unzip -qqo "$jar" -d "$out/classes" -x 'META-INF/MANIFEST.MF'
  done
done
packages="cz.norsavo.brirarel com.brirarel.arch com.brirarel.common com.brirarel.style com.brirarel.chat androidx.databinding.library"
links=()
for aar in "$out"/aars/*/; do
  name=$(basename "$aar")
  # Android 10's framework has no android:lStar (API 31): r_classes.py puts its styleable entry back into R.
  sed -i '/<attr name="android:lStar"\/>/d' "$aar"/res/values/values.xml 2>/dev/null || true
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    aapt2 compile --dir "$aar/res" -o "$work/$name.zip"
    links+=(-R "$work/$name.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$work/app.zip"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o "$out/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --output-text-symbols "$work/R.txt" --auto-add-overlay "${links[@]}" -R "$work/app.zip" "${assets[@]}"
python3 build/r_classes.py "$work/R.txt" "$out/aars" "$out/generated-sources/r" $packages
javac -nowarn -d "$out/classes" $(find "$out/generated-sources/r" -name R.java)
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$out/resources.ap_
android_merged_assets=$(realpath -m src/main/assets)
android_custom_package=cz.norsavo.brirarel
PROPS
