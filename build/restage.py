#!/usr/bin/env python3
"""Recompute build/staged-out.txt of a checkout: start from an empty list (or, with --keep, from
the current one), compile, add every file that fails, repeat until the build compiles. The files
after the line MARK (second copies the program does not build) always stay on the list.
Usage: python3 /work/tools/restage.py [checkout dir, default .] [--keep]"""
import os, re, subprocess, sys
args = [a for a in sys.argv[1:] if not a.startswith('--')]
root = os.path.abspath(args[0] if args else '.')
lst = os.path.join(root, 'build/staged-out.txt')
MARK = '# left out for good'
lines = [l.strip() for l in open(lst) if l.strip()]
good = lines[lines.index(MARK) + 1:] if MARK in lines else []
cur = set(lines) - set(good) - {MARK} if '--keep' in sys.argv else set()
def write():
    open(lst, 'w').write(''.join(x + '\n' for x in sorted(cur - set(good)) + [MARK] + good))
write()
pat = re.compile(re.escape(root) + r'/app/target/staged-src/(\S+?\.(?:kt|java))')
for it in range(60):
    r = subprocess.run(['mvn', '-q', '-B', '-ntp', 'compile', '-pl', 'app', '-am'], cwd=root,
                       capture_output=True, text=True)
    if r.returncode == 0:
        print('compiles; staged files:', len(cur)); sys.exit(0)
    bad = set(pat.findall(r.stdout + r.stderr))
    if not bad:
        print((r.stdout + r.stderr)[-4000:]); print('errors outside src/main/java: fix them first'); sys.exit(1)
    cur |= bad
    write()
    print('round', it, 'staged +%d = %d' % (len(bad), len(cur)), flush=True)
sys.exit(1)
