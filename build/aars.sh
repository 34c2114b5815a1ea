#!/usr/bin/env bash
# Unpacks each AAR: its classes into target/classes, its resources into target/aar/NAME/res
set -e
cd "$(dirname "$0")/.."; T="${1:-target}"
mkdir -p "$T/classes"; cd "$T/aar"
for f in *.aar; do
  n=${f%.aar}; [ -d "$n" ] && continue
  mkdir -p "$n"; unzip -qqo "$f" classes.jar 'res/*' AndroidManifest.xml -d "$n" || [ $? -eq 11 ]
  [ ! -f "$n/classes.jar" ] || unzip -qqo "$n/classes.jar" -d ../classes || [ $? -eq 11 ]
done
