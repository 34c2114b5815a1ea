#!/usr/bin/env bash
# Compiles in a build folder of its own (first argument, default target) and writes the errors,
# with the sources' own paths, to that folder's errors.txt. SOURCES=FILE names another list than
# build/sources.txt (build/all.txt takes the whole tree).
cd "$(dirname "$0")/.."; T="$(realpath -m "${1:-target}")"
mvn -q compile -Dbdir="$T" > "$T.log" 2>&1; rc=$?
grep -E "ERROR|^e: " "$T.log" | sed -E "s#\x1b\[[0-9;]*m##g; s#$T/src/#src/main/java/#; s#^\[ERROR\] ##" | grep -E "^(/|src)" > "$T.errors.txt"
echo "exit $rc; $(wc -l < "$T.errors.txt") errors in $(cut -d: -f1 "$T.errors.txt" | sort -u | wc -l) files: $T.errors.txt"
exit $rc
