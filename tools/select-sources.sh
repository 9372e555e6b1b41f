#!/usr/bin/env bash
# Copies the source tree into the build's source folder, less the files the exclusion list names.
# Usage: select-sources.sh EXCLUSION_LIST SRC_DIR OUT_DIR
# The list holds one "path: gap that keeps it out" a line, path relative to the repo root; '#' starts a comment line.
set -euo pipefail
list=$1 src=$2 out=$3
rm -rf "$out"; mkdir -p "$out"; cp -r "$src/." "$out/"
root=$(cd "$(dirname "$list")" && pwd); srcabs=$(cd "$src" && pwd)
{ grep -v '^[[:space:]]*\(#\|$\)' "$list" || true; } | cut -d: -f1 | while read -r path; do
  rel=${root}/${path}; rel=${rel#"$srcabs"/}
  rm -f "$out/$rel"
done
