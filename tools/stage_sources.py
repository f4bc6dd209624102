#!/usr/bin/env python3
"""Source step of the Maven build (runs in generate-sources, before aapt_build.py).
Copies src/main/java to target/staged-src, leaving out the first-commit files listed in waiting.txt:
they do not compile yet and wait out of the build until their issue brings them in.
usage: stage_sources.py BASEDIR"""
import os, shutil, sys

base = sys.argv[1]
src = os.path.join(base, 'src', 'main', 'java')
dst = os.path.join(base, 'target', 'staged-src')
lst = os.path.join(base, 'waiting.txt')
waiting = set()
if os.path.exists(lst):
    for line in open(lst, encoding='utf-8'):
        line = line.split('#')[0].strip()
        if line:
            waiting.add(os.path.normpath(line))
shutil.rmtree(dst, ignore_errors=True)
kept = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), base)
        if rel in waiting:
            continue
        out = os.path.join(dst, os.path.relpath(os.path.join(root, f), src))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copy2(os.path.join(root, f), out)
        kept += 1
unknown = [w for w in waiting if not os.path.exists(os.path.join(base, w))]
if unknown:
    sys.exit('[stage_sources] waiting.txt names files that do not exist: %s' % unknown[:10])
print('[stage_sources] %d source files staged, %d wait (waiting.txt)' % (kept, len(waiting)))
