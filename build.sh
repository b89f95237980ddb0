#!/usr/bin/env bash
# Unpacks the AARs' classes into target/classes and makes R and the resource package with aapt.
set -e
cd target
mkdir -p classes generated-sources/r
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d classes
    done
done
cd ..
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res \
    -S target/aar/viewpump/res -S target/aar/calligraphy3/res -S target/aar/play-services-basement/res \
    -A src/main/assets -J target/generated-sources/r -F target/resources.ap_ \
    --extra-packages io.github.inflationx.viewpump:io.github.inflationx.calligraphy3:com.google.android.gms.common
