#!/bin/sh
# Unpacks each AAR: its classes.jar into target/classes (this module's classes), the rest under target/aar/NAME.
set -e
for a in target/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  # aapt v1 reads <item type="id"> but not the newer <id> tag
  [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
done
# the SmartRefreshLayout kernel is built against the old support library: give it the AndroidX names
java -cp 'target/tools/*' Jetify.java target/classes/com/scwang
exit 0
