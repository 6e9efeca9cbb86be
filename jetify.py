#!/usr/bin/env python3
"""jetify.py JAR DIR: unzip JAR into DIR, doing what Gradle's Jetifier does for AARs still built
against the support library (SmartRefreshLayout 2.0.x, AndroidSwipeLayout 1.2.0): android.support class names in the
constant pools become their AndroidX names. A jar that itself holds android/support classes
(androidx.core keeps a few AIDL ones there) is unzipped as it is."""
import os
import struct
import sys
import zipfile

MAP = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
    (b"android/support/v4/widget/ViewDragHelper", b"androidx/customview/widget/ViewDragHelper"),
    (b"android/support/v4/widget/CursorAdapter", b"androidx/cursoradapter/widget/CursorAdapter"),
    (b"android/support/v4/widget/SimpleCursorAdapter", b"androidx/cursoradapter/widget/SimpleCursorAdapter"),
    (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n]
            if b"android/support/" in s:
                for old, new in MAP:
                    s = s.replace(old, new)
                changed = True
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    return b"".join(out) + data[pos:] if changed else None


with zipfile.ZipFile(sys.argv[1]) as jar:
    names = jar.namelist()
    own = any(n.startswith("android/support/") for n in names)
    for n in names:
        if n.endswith("/"):
            continue
        data = jar.read(n)
        if n.endswith(".class") and not own:
            data = jetify(data) or data
        p = os.path.join(sys.argv[2], n)
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, "wb") as fh:
            fh.write(data)
