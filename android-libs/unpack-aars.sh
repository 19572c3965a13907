#!/usr/bin/env bash
# Unpacks each AAR and apklib from aar-files/ into aars/<name>/ and merges the AARs' classes
# (classes.jar and libs/*.jar) into classes/. Runs in android-libs/target.
set -euo pipefail
rm -rf aars && mkdir -p aars classes
for f in aar-files/*; do
  name=$(basename "${f%.*}")
  mkdir -p "aars/$name"
  unzip -qo "$f" -d "aars/$name"
  for jar in "aars/$name/classes.jar" aars/"$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
done
rm -rf classes/META-INF
