#!/usr/bin/env bash
# Finds the files of src/main/java that compile with stubs/ as they stand: compiles the whole tree,
# leaves out each file with an error, and again, until nothing fails; prints the out-list to stdout.
cd "$(dirname "$0")/.."; T="${1:-/tmp/fixpoint}"; out=$(mktemp); : > "$out"
for i in $(seq 1 30); do
  { echo "."; sed 's/^/!/' "$out"; } > "$T.sources"
  SOURCES="$T.sources" bash build/check.sh "$T" >&2 && break
  n=$(wc -l < "$out")
  cut -d: -f1 "$T.errors.txt" | grep '^src/main/java/' | sed 's#^src/main/java/##' | sort -u | cat - "$out" | sort -u > "$out.n"; mv "$out.n" "$out"
  [ "$(wc -l < "$out")" = "$n" ] && { echo "errors outside src/main/java (stubs?)" >&2; break; }
done
cat "$out"
