#!/usr/bin/env bash
# Unpacks the AndroidX AARs that Maven copied to target/aars: their classes go to target/classes
# (so the compile and test classpaths hold them), their res goes to one aapt run that makes R for
# the app and every AAR's package plus the resources apk that Robolectric reads.
set -e
t=target
res=() pkgs=()
for a in $t/aars/*.aar; do
    d=${a%.aar}
    rm -rf "$d"
    unzip -qo "$a" -d "$d"
    unzip -qo "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
# AARs that only the tests use (androidx.test's, for Robolectric) go on the test classpath alone.
for a in $t/test-aars/*.aar; do
    if [ ! -f "$t/aars/${a##*/}" ]; then
        unzip -qo "$a" classes.jar -d "${a%.aar}"
        unzip -qo "${a%.aar}/classes.jar" -d $t/test-classes
    fi
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.velvorio.remotecontrol\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
