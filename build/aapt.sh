#!/usr/bin/env bash
# Runs in generate-sources: puts the unpacked AARs' classes on the classpath, compiles every
# resource with aapt 1 into R classes (the app's and each AAR package's) and a resources apk,
# and points Robolectric at that apk and the manifest.
set -euo pipefail
framework=$1
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar $t/aar-test
unpack_classes() { # $1 AAR folder, $2 destination
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}
for kind in aar aar-test; do
  for f in $t/$kind-files/*.aar; do
    [ -f "$f" ] || continue
    d=$t/$kind/$(basename "$f" .aar)
    [ -d "$d" ] || unzip -qo "$f" -d "$d"
  done
done
res_args=() packages=()
for a in $t/aar/*/; do
  unpack_classes "$a" $t/classes
  if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then
    # aapt 1 rejects the short <id name="x"/> form.
    find "$a/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$a/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$a/AndroidManifest.xml" | head -1)")
  fi
done
for a in $t/aar-test/*/; do unpack_classes "$a" $t/test-classes; done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J $t/generated-sources/r -F $t/resources.apk --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
android_custom_package=org.norritro.noip
PROPS
