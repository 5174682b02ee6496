#!/bin/bash
# Run by Maven: unpacks the aars' classes (javac cannot read an aar), makes R and the resource apk with
# Debian's aapt, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p $t/classes $t/aar $t/generated-sources/r $t/test-classes/com/android/tools
for aar in $(tr ':' ' ' < $t/aars.txt); do
    d=$t/aar/$(basename $aar .aar)
    mkdir -p $d && (cd $d && jar xf $aar)
    [ ! -f $d/classes.jar ] || (cd $t/classes && jar xf $d/classes.jar)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $t/aar/recyclerview-v7-*/res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.v7.recyclerview -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dravevel.android.emergency\n' \
    $PWD/src/main/AndroidManifest.xml $t/resources.ap_ > $t/test-classes/com/android/tools/test_config.properties
