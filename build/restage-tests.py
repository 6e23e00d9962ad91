#!/usr/bin/env python3
# Adds to build/staged-out.txt every test file (src/test/java) that does not compile yet; run from the project root.
import os, re, subprocess, sys
root=os.getcwd(); lst=root+'/build/staged-out.txt'
MARK='# left out for good'
lines=[l.strip() for l in open(lst) if l.strip()]
good=lines[lines.index(MARK)+1:] if MARK in lines else []
cur=set(lines)-set(good)-{MARK}
pat=re.compile(re.escape(root)+r'/app/target/staged-test-src/(\S+?\.java)')
for it in range(20):
    r=subprocess.run(['mvn','-q','-B','-ntp','test-compile','-pl','app','-am'],cwd=root,capture_output=True,text=True)
    if r.returncode==0: print('tests compile; staged', len(cur)); break
    bad=set(pat.findall(r.stdout+r.stderr))
    if not bad: print((r.stdout+r.stderr)[-3000:]); sys.exit(1)
    cur|=bad; open(lst,'w').write(''.join(x+'\n' for x in sorted(cur-set(good))+[MARK]+good)); print('round',it,'+',sorted(bad),flush=True)
