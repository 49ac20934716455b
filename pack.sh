#!/bin/sh
set -e
r=src/main/java/org/soldevo/app/R.java
rm -rf target/res target/node_modules
mkdir -p target/node_modules
cp -r src/main/res target/res
for p in @expo/vector-icons@14.1.0 @react-navigation/elements@2.9.47 expo-router@4.0.21; do
  d=target/node_modules/${p%@*}
  mkdir -p $d
  tar xzf target/node_modules/$(npm pack -q --pack-destination target/node_modules $p) -C $d --strip-components=1
done
find target/node_modules \( -name '*.ttf' -o -name '*.png' \) ! -name '*@*' | while read f; do
  n=__$(echo "${f#target/}" | sed 's/\.[^.]*$//' | tr A-Z/ a-z_ | tr -cd a-z0-9_)
  case $f in *.ttf) t=raw ;; *) t=drawable ;; esac
  if grep -q " $n =" $r; then mkdir -p target/res/$t; cp $f target/res/$t/$n.${f##*.}; fi
done
awk '/final class/ { t = $5 }
/static int/ { n = $4; if (t == "style") gsub("_", ".", n); printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, $6 }' $r |
  (echo '<resources>'; cat; echo '</resources>') > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
