#!/usr/bin/env python3
"""Mirrors a source tree as symlinks, leaving out the files that build-excludes.txt names.

Usage: tools/prepare-sources.py <src-dir> <build-excludes.txt> <out-dir>
Each line of build-excludes.txt is a path under <src-dir> (a file, or a folder ending in /),
then optionally '#' and the reason it is kept out of the build for now.
"""
import os, shutil, sys

src, excludes, out = sys.argv[1:4]
rules = [l.split("#", 1)[0].strip() for l in open(excludes, encoding="utf-8")]
rules = [r for r in rules if r]
shutil.rmtree(out, ignore_errors=True)
n = 0
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if any(rel == r or (r.endswith("/") and rel.startswith(r)) for r in rules):
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(d, f)), dst)
        n += 1
print(f"prepare-sources: {n} files in the build")
