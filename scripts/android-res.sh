#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks every AAR that target/aars.txt lists, puts its classes
# into target/classes, links the app's res/ with the AARs' res/ and assets through Debian's aapt
# into target/resources.ap_ (the resources apk that Robolectric loads), writes an R class for each
# library package, and tells Robolectric where the manifest and the apk are.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/aars" "$out/assets" "$out/generated-sources/r"
mkdir -p "$out/aars" "$out/assets" "$out/classes" "$out/generated-sources/r"
res_args=() packages=()
IFS=":" read -r -a aars < "$out/aars.txt" || true  # the list has no final newline
for aar in "${aars[@]}"; do
  dir="$out/aars/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
  done
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$out/assets/"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt1 does not read three aapt2-era forms: rewrite them.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=':'; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" -A "$out/assets" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
# The app's own R is the tracked src/main/java/com/ralvitor/jabr/R.java.
rm "$out/generated-sources/r/com/ralvitor/jabr/R.java"
mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.ralvitor.jabr
PROPS
