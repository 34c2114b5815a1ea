#!/usr/bin/env bash
# Unpacks each AAR: its classes into target/aar-classes, its resources into target/aar/NAME/res;
# then starts target/classes afresh from those classes, so no class of an earlier build stays behind
set -e
cd "$(dirname "$0")/.."; T="${1:-target}"
mkdir -p "$T/aar-classes"; cd "$T/aar"
for f in *.aar; do
  n=${f%.aar}; [ -f "$n/.unpacked" ] && continue
  mkdir -p "$n"; unzip -qqo "$f" classes.jar 'res/*' AndroidManifest.xml -d "$n" || [ $? -eq 11 ]
  [ ! -f "$n/classes.jar" ] || unzip -qqo "$n/classes.jar" -d ../aar-classes || [ $? -eq 11 ]
  touch "$n/.unpacked"
done
cd ..; rm -rf classes; cp -a aar-classes classes
