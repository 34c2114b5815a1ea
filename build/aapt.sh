#!/usr/bin/env bash
# Makes R for the app and each AAR's package, and the binary resource table Robolectric reads
set -e
cd "$(dirname "$0")/.."; root=$PWD; cd "${1:-target}"
S=""; P=""
for d in aar/*/; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  if [ -f "$d/AndroidManifest.xml" ]; then p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && P="$P:$p"; fi
done
find aar -path "*/res/values*/*.xml" -exec sed -i -E "s#<id name=\"([^\"]+)\"( */>|></id>)#<item type=\"id\" name=\"\1\"/>#g" {} +
python3 $root/build/macros.py aar
# this aapt wants an id declared before a layout names it, and a fraction dimension as an item
find aar -path "*/res/layout*/*.xml" -exec sed -i 's#"@id/#"@+id/#g' {} +
find aar -path "*/res/values*/*.xml" -exec sed -i -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
# a styleable that gives a framework attribute a format redefines it for this aapt
find aar -path "*/res/values*/*.xml" -exec sed -i -E 's#<attr format="[a-z|]+" name="android:#<attr name="android:#g' {} +
# this framework-res predates API 31: drop the AARs' resources for 31 and later, which name its newer ones
find aar -maxdepth 3 -type d -path "*/res/*" -regex ".*-v\(3[1-9]\|[4-9][0-9]\)" -exec rm -rf {} +
grep -rl "android:lStar" aar --include=*.xml | xargs -r sed -i "/<attr name=\"android:lStar\"/d"
rm -rf generated-sources/r; mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M $root/src/main/AndroidManifest.xml -S $root/src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r --extra-packages "${P#:}" -F resources.ap_
# androidx.core reads the dropped android:lStar first and then the library's own lStar: both name the latter
find generated-sources/r -name R.java -exec sed -i -E 's#^( *public static final int ColorStateListItem_)lStar = ([0-9]+);#&\n\1android_lStar = \2;#' {} +
# BuildConfig, as the Android build writes it, from the manifest's version
vn=$(grep -o 'android:versionName="[^"]*"' $root/src/main/AndroidManifest.xml | cut -d'"' -f2)
vc=$(grep -o 'android:versionCode="[^"]*"' $root/src/main/AndroidManifest.xml | cut -d'"' -f2)
cat > generated-sources/r/com/misavo/tips/BuildConfig.java <<EOB
package com.misavo.tips;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.misavo.tips";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = $vc;
  public static final String VERSION_NAME = "$vn";
}
EOB
mkdir -p test-classes/com/android/tools
cat > test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.misavo.tips
EOP
