#!/bin/bash
# unpack AAR classes and resources; generate R for app + libraries
set -e
mkdir -p target/generated-sources/r target/classes target/aarres
S=""; P=""
for a in target/aar/*.aar; do
  n=$(basename $a .aar)
  unzip -p $a classes.jar > target/aar/c.jar && unzip -qo target/aar/c.jar -d target/classes
  if unzip -l $a | grep -q " res/"; then
    rm -rf target/aarres/$n; mkdir -p target/aarres/$n; unzip -qo $a 'res/*' -d target/aarres/$n
    pkg=$(unzip -p $a AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2)
    S="$S -S target/aarres/$n/res"; P="$P:$pkg"
  fi
done
find target/aarres -name "*.xml" -path "*values*" -exec sed -i -E "s#<id name=\"([^\"]*)\"/>#<item type=\"id\" name=\"\1\"/>#g; s#<id name=\"([^\"]*)\"></id>#<item type=\"id\" name=\"\1\"/>#g" {} +
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S ${P:+--extra-packages ${P#:}} -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
printf "android_resource_apk=$PWD/target/resources.ap_\nandroid_merged_manifest=$PWD/src/main/AndroidManifest.xml\nandroid_custom_package=com.quaveno.net\n" > target/test-classes/com/android/tools/test_config.properties
