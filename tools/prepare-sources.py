#!/usr/bin/env python3
"""Mirrors a source tree as symlinks, leaving out the files that build-excludes.txt names.

Usage: tools/prepare-sources.py <src-dir> <build-excludes.txt> <out-dir> [<kapt-dir>]
<kapt-dir> gets the same files less the app's own ARouter injectors (X$$ARouter$$Autowired, in files
named *ARouter*Autowired* or *Injector.kt), so that kapt's AutowiredProcessor can write its copies
without a clash; the build drops those copies again.
Each line of build-excludes.txt is a path under <src-dir> (a file, or a folder ending in /),
then optionally '#' and the reason it is kept out of the build for now; a line '!path' brings one
file of an excluded folder back in.
"""
import os, shutil, sys

src, excludes, out = sys.argv[1:4]
kapt = sys.argv[4] if len(sys.argv) > 4 else None
rules = [l.split("#", 1)[0].strip() for l in open(excludes, encoding="utf-8")]
rules = [r for r in rules if r]
keep = {r[1:] for r in rules if r.startswith("!")}
for d in (out, kapt):
    if d:
        shutil.rmtree(d, ignore_errors=True)
n = 0
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in keep and any(rel == r or (r.endswith("/") and rel.startswith(r)) for r in rules):
            continue
        for root in (out, kapt):
            if root and not (root == kapt and ("ARouter" in f and "Autowired" in f or f.endswith("Injector.kt"))):
                dst = os.path.join(root, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.abspath(os.path.join(d, f)), dst)
        n += 1
print(f"prepare-sources: {n} files in the build")
