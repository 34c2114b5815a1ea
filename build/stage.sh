#!/usr/bin/env bash
# Links into target/src the first commit's files that the build compiles: every file or folder
# that build/sources.txt names under src/main/java, less the lines there that begin with "!".
set -e
cd "$(dirname "$0")/.."; T="${1:-target}"
rm -rf "$T/src"; mkdir -p "$T/src"
inc=(); exc=()
while IFS= read -r l; do
  l="${l%%#*}"; l="$(echo "$l" | xargs)"; [ -z "$l" ] && continue
  if [ "${l:0:1}" = "!" ]; then exc+=("src/main/java/${l:1}"); else inc+=("src/main/java/$l"); fi
done < "${SOURCES:-build/sources.txt}"
[ ${#inc[@]} -eq 0 ] && exit 0
find "${inc[@]}" -type f \( -name '*.kt' -o -name '*.java' \) | sed "s#/\./#/#" | sort -u | while IFS= read -r f; do
  for e in "${exc[@]}"; do case "$f" in "$e"|"$e"/*) continue 2;; esac; done
  d="$T/src/${f#src/main/java/}"; mkdir -p "$(dirname "$d")"; ln -s "$PWD/$f" "$d"
done
