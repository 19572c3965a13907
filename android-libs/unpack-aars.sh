#!/usr/bin/env bash
# Unpacks each AAR and apklib from aar-files/ into aars/<name>/ and merges the AARs' classes
# (classes.jar and libs/*.jar) into classes/, or, for Robolectric's androidx.test AARs, into
# test-libs/. Runs in android-libs/target.
set -euo pipefail
rm -rf aars test-libs && mkdir -p aars classes test-libs
for f in aar-files/*; do
  name=$(basename "${f%.*}")
  out=classes
  case "$name" in androidx.test*) out=test-libs ;; esac
  mkdir -p "aars/$name"
  unzip -qo "$f" -d "aars/$name"
  [ "${f##*.}" = apklib ] && continue  # sources and res only; its bundled support jar is old
  for jar in "aars/$name/classes.jar" aars/"$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
done
rm -rf classes/META-INF test-libs/META-INF
