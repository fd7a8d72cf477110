#!/usr/bin/env python3
"""Stages the first commit's sources for the compilers, leaving out the files that do not
compile yet.

  stage-sources.py SRC_DIR LIST OUT_DIR

Every file under SRC_DIR is linked into OUT_DIR (same relative path), except the ones that LIST
names (one path relative to SRC_DIR per line; '#' starts a comment). Both compilers read OUT_DIR.
"""
import os, shutil, sys

src, listing, out = (os.path.abspath(a) for a in sys.argv[1:4])
left_out = set()
if os.path.exists(listing):
    for line in open(listing):
        line = line.split("#")[0].strip()
        if line:
            if not os.path.exists(os.path.join(src, line)):
                sys.exit(f"stage-sources: {listing} names {line}, which is not under {src}")
            left_out.add(line)
shutil.rmtree(out, ignore_errors=True)
total = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        total += 1
        if rel in left_out:
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(src, rel), dst)
print(f"stage-sources: {total - len(left_out)} of {total} source files compiled, "
      f"{len(left_out)} left out (listed in {os.path.relpath(listing)})")
