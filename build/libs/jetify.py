#!/usr/bin/env python3
"""Rewrites the old support-library names that a jar's classes refer to into their AndroidX
names (what Jetifier does when an app builds), in place: jetify.py JAR.
Only the names listed in MAP are rewritten; they are replaced in the classes' constant pools."""
import struct, sys, zipfile, shutil, tempfile

MAP = {
    b'android/support/v4/app/ActivityCompat': b'androidx/core/app/ActivityCompat',
    b'android/support/v4/app/ActivityOptionsCompat': b'androidx/core/app/ActivityOptionsCompat',
    b'android/support/v4/app/Fragment': b'androidx/fragment/app/Fragment',
    b'android/support/annotation/NonNull': b'androidx/annotation/NonNull',
    b'android/support/annotation/Nullable': b'androidx/annotation/Nullable',
    b'android/support/annotation/RequiresApi': b'androidx/annotation/RequiresApi',
    b'android.support.v4.app.Fragment': b'androidx.fragment.app.Fragment',
}

def rewrite_utf8(s):
    # Longest names first, and only whole names (followed by ';', '$', end, or not a name char)
    for old in sorted(MAP, key=len, reverse=True):
        out, i = b'', 0
        while True:
            j = s.find(old, i)
            if j < 0:
                out += s[i:]
                break
            end = j + len(old)
            nxt = s[end:end + 1]
            if nxt and (nxt.isalnum() or nxt == b'_'):
                out += s[i:end]
            else:
                out += s[i:j] + MAP[old]
            i = end
        s = out
    return s

def rewrite_class(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = rewrite_utf8(data[i + 3:i + 3 + ln])
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                n += 1
        n += 1
    out += data[i:]
    return bytes(out)

jar = sys.argv[1]
tmp = tempfile.mktemp(suffix='.jar')
with zipfile.ZipFile(jar) as zin, zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as zout:
    for item in zin.infolist():
        data = zin.read(item.filename)
        if item.filename.endswith('.class'):
            data = rewrite_class(data)
        zout.writestr(item, data)
shutil.move(tmp, jar)
