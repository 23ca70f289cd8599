#!/bin/sh
# Run from app/: stages ../src/main/java into target/java, leaving out what left-out.txt lists
# (one path under src/main/java per line, then its reason after " # "), so that the rest builds.
set -e
rm -rf target/java; mkdir -p target/java; cp -r ../src/main/java/. target/java/
sed -e 's/ *#.*//' -e '/^$/d' left-out.txt | while read -r p; do rm -rf "target/java/$p"; done
