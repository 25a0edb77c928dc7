#!/usr/bin/env bash
# Run by Maven before compiling: puts the classes of the AARs in target/aar into target/classes, and
# has Debian's aapt make R (target/r) and the resources apk that Robolectric loads.
set -eu
cd target
rm -rf aars && mkdir -p aars classes r
res=()
for aar in aar/*.aar; do
  dir=aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then
    # aapt 1 knows no <id> tag in values
    find "$dir/res" -name '*.xml' -exec sed -i 's|<id name=|<item type="id" name=|' {} +
    res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.apk \
  --extra-packages androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate
