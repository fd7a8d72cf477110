#!/bin/sh
# unpack-aars.sh AAR_DIR OUT_DIR CLASSES_DIR
# Unpacks every AAR of AAR_DIR into OUT_DIR/<artifactId-version>/ (res/, AndroidManifest.xml,
# R.txt, classes.jar, ...) and merges each classes.jar and libs/*.jar into CLASSES_DIR.
# Skips the work when the set of AARs has not changed since the last run.
set -eu
aars=$1 out=$2 classes=$3
stamp=$(ls -l "$aars" | cksum)
if [ -f "$out/.stamp" ] && [ "$(cat "$out/.stamp")" = "$stamp" ] && [ -d "$classes/androidx" ]; then
  echo "unpack-aars: up to date"; exit 0
fi
rm -rf "$out"
mkdir -p "$out" "$classes"
classes=$(cd "$classes" && pwd)
for f in "$aars"/*.aar; do
  f=$(cd "$(dirname "$f")" && pwd)/$(basename "$f")
  d="$out/$(basename "$f" .aar)"
  mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$classes" && jar xf "$j")
  done
done
rm -f "$classes/META-INF/MANIFEST.MF"
echo "$stamp" > "$out/.stamp"
echo "unpack-aars: $(ls "$out" | wc -l) AARs into $out, classes merged into $classes"
