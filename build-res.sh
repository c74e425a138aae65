#!/bin/sh
# Opens the AARs that copy-dependencies put in target/aar: their classes join target/classes,
# and their res/ join ours in aapt, which writes R for the app and for each library that has
# resources, and the resource APK that Robolectric reads (see test_config.properties).
set -e
cd target
res= packages=
for aar in aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir" classes
    (cd "$dir" && jar xf ../"${aar#aar/}")
    (cd classes && jar xf ../"$dir"/classes.jar)
    if [ -d "$dir/res" ]; then
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F resources.ap_
