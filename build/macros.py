#!/usr/bin/env python3
"""Debian's aapt predates <macro>: substitutes each AAR's macros into its resources and drops them."""
import glob, re, sys
for res in glob.glob(sys.argv[1] + '/*/res'):
    files = glob.glob(res + '/**/*.xml', recursive=True)
    macros = {}
    for f in files:
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[n] = v.strip()
    if not macros:
        continue
    sub = lambda m: macros.get(m.group(1), m.group(0))
    for _ in range(3):  # a macro may name another
        macros = {k: re.sub(r'@macro/([A-Za-z0-9_]+)', sub, v) for k, v in macros.items()}
    for f in files:
        t = open(f, encoding='utf-8').read()
        u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        u = re.sub(r'@macro/([A-Za-z0-9_]+)', sub, u)
        if u != t:
            open(f, 'w', encoding='utf-8').write(u)
