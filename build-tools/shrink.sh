#!/usr/bin/env bash
# Rebuilds build-list.txt: starts from every first-commit source file, compiles, puts each file that has a
# compile error on the list, and repeats until the rest compiles. Lines under "# kept out" stay as they are.
# Usage: bash build-tools/shrink.sh [--keep]   (--keep: start from the current list instead of from none)
set -uo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
LIST=build-list.txt
KEPT=$(sed -n '/^# kept out/,$p' $LIST)
HEADER=$(sed -n '1,/^# files/p' $LIST)
before=$(grep -vc '^#' $LIST)
if [ "${1:-}" != "--keep" ]; then
  { echo "$HEADER"; echo "$KEPT"; } > $LIST
fi
round=0
while :; do
  round=$((round + 1))
  # process-classes: the compile and ARouter's processor over the compiled classes (build-tools/arouter.sh)
  mvn -B -o -q process-classes > target/shrink.log 2>&1 && ok=1 || ok=0
  # files with errors, kotlinc (file:///…/X.kt:l:c, or a crash "While analysing …/X.kt") and javac (/…/X.java:[l,c])
  grep -aoE '(file://)?[^ ]*/target/app-src/[^ :]+\.(kt|java)' target/shrink.log | sed -E 's#^(file://)?.*/target/app-src/#src/main/java/#' | sort -u > target/shrink-new.txt
  n=$(wc -l < target/shrink-new.txt)
  echo "round $round: $n files with errors"
  if [ "$n" -eq 0 ]; then
    if [ $ok -eq 1 ]; then break; fi
    echo "the build fails outside the first-commit files:"; grep -a 'ERROR' target/shrink.log | head -20; exit 1
  fi
  body=$(sed -n '/^# files/,/^# kept out/p' $LIST | grep -v '^#' || true)
  { echo "$HEADER"; { echo "$body"; cat target/shrink-new.txt; } | grep -v '^$' | sort -u; echo "$KEPT"; } > $LIST.tmp && mv $LIST.tmp $LIST
done
after=$(grep -vc '^#' $LIST)
echo "build-list.txt: $before -> $after files left out"
