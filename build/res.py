#!/usr/bin/env python3
"""Android resource step of the Maven build (there is no Android SDK here).

Unpacks the AARs that Maven copied to target/aars (classes onto the class path, res and assets for
packaging), rewrites the few things in their res that Debian's aapt v1 refuses, packages every res
with aapt into target/resources.ap_, writes R for the app and for each library package, and writes
Robolectric's test_config.properties.

aapt v1 always gives attr the type id 0x01, while the app's code uses anim ids 0x7f01....: the anims
are pinned at 0x7f02.... in public.xml and the two type ids are swapped afterwards, in
resources.arsc, in every compiled XML and in R.
"""
import os
import re
import shutil
import struct
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
PKG = 'com.qualaria.iznhjg.xyuoo'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_AARS = ('monitor-', 'espresso-idling-resource-')
# Dependents before their dependencies: where names clash, aapt keeps the first -S.
ORDER = ['qmui', 'BaseRecyclerViewAdapterHelper', 'material', 'glide', 'constraintlayout', 'appcompat-resources',
         'appcompat', 'viewpager2', 'recyclerview', 'coordinatorlayout', 'swiperefreshlayout', 'fragment',
         'transition', 'cardview', 'core', 'lifecycle', 'savedstate']


def rank(name):
    for i, prefix in enumerate(ORDER):
        if name.startswith(prefix + '-'):
            return i
    return len(ORDER)


def unpack(aar, dest):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    classes = os.path.join(T, 'test-classes' if aar.split('/')[-1].startswith(TEST_AARS) else 'classes')
    jars = [os.path.join(dest, 'classes.jar')]
    if os.path.isdir(os.path.join(dest, 'libs')):
        jars += [os.path.join(dest, 'libs', j) for j in os.listdir(os.path.join(dest, 'libs'))]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist()
                                       if not n.startswith('META-INF/') and n != 'module-info.class'])


def patch_res(src, dest):
    """Copies a library's res, rewritten into the forms aapt v1 accepts."""
    shutil.copytree(src, dest)
    ids = set()
    for folder, _, files in os.walk(dest):
        for f in files:
            path = os.path.join(folder, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            ids.update(re.findall(r'@\+?id/([\w.]+)', text))
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe_styleable, new, flags=re.S)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
    os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
    with open(os.path.join(dest, 'values', 'zz_declared_ids.xml'), 'w') as out:
        out.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))


def dedupe_styleable(match):
    seen = set()

    def keep(attr):
        name = attr.group(1)
        if name in seen:
            return ''
        seen.add(name)
        return attr.group(0)
    return re.sub(r'<attr\b[^>]*?name="([^"]+)"(?:[^>]*?/>|[^>]*>.*?</attr>)', keep, match.group(0), flags=re.S)


def swap_id(value):
    top = value >> 16
    if top == 0x7f01:
        return 0x7f020000 | (value & 0xffff)
    if top == 0x7f02:
        return 0x7f010000 | (value & 0xffff)
    return value


def swap_value(buf, at):
    """Res_value at 'at': size u16, res0 u8, dataType u8, data u32."""
    data_type = buf[at + 3]
    if data_type in (1, 2, 7, 8):
        struct.pack_into('<I', buf, at + 4, swap_id(struct.unpack_from('<I', buf, at + 4)[0]))


def swap_arsc(data):
    buf = bytearray(data)
    header_size = struct.unpack_from('<H', buf, 2)[0]
    pos = header_size
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            buf[pos:pos + csize] = swap_package(bytes(buf[pos:pos + csize]))
        pos += csize
    return bytes(buf)


def swap_package(pkg):
    head = struct.unpack_from('<H', pkg, 2)[0]
    type_strings = struct.unpack_from('<I', pkg, 8 + 4 + 256)[0]
    buf = bytearray(pkg)
    # The type name pool: index i names type id i + 1, so swapping the first two offsets swaps the names.
    pool_head = struct.unpack_from('<H', buf, type_strings + 2)[0]
    first = type_strings + pool_head
    a, b = struct.unpack_from('<II', buf, first)
    struct.pack_into('<II', buf, first, b, a)
    pos = head
    prefix, typed = bytearray(buf[:head]), []
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from('<HHI', buf, pos)
        chunk = bytearray(buf[pos:pos + csize])
        if ctype in (0x0201, 0x0202):
            tid = chunk[8]
            tid = {1: 2, 2: 1}.get(tid, tid)
            chunk[8] = tid
            if ctype == 0x0201:
                swap_type_chunk(chunk, chead)
            typed.append((tid, 0 if ctype == 0x0202 else 1, len(typed), chunk))
        else:
            prefix += chunk
        pos += csize
    typed.sort(key=lambda t: (t[0], t[1], t[2]))
    out = prefix + b''.join(t[3] for t in typed)
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out)


def swap_type_chunk(chunk, chead):
    count, entries_start = struct.unpack_from('<II', chunk, 12)
    for i in range(count):
        offset = struct.unpack_from('<I', chunk, chead + 4 * i)[0]
        if offset == 0xffffffff:
            continue
        at = entries_start + offset
        size, flags = struct.unpack_from('<HH', chunk, at)
        if flags & 0x0001:
            parent, n = struct.unpack_from('<II', chunk, at + 8)
            struct.pack_into('<I', chunk, at + 8, swap_id(parent))
            m = at + size
            for _ in range(n):
                struct.pack_into('<I', chunk, m, swap_id(struct.unpack_from('<I', chunk, m)[0]))
                swap_value(chunk, m + 4)
                m += 12
        else:
            swap_value(chunk, at + size)


def swap_xml(data):
    buf = bytearray(data)
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for at in range(pos + chead, pos + csize, 4):
                struct.pack_into('<I', buf, at, swap_id(struct.unpack_from('<I', buf, at)[0]))
        elif ctype == 0x0102:
            ext = pos + chead
            start, size, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + i * size + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + chead + 4)
        pos += csize
    return bytes(buf)


def swap_apk(apk):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = swap_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, apk)


def read_r(path):
    """Maps (type, name) to its literal in the aapt R.java."""
    values = {}
    kind = None
    text = open(path).read()
    for m in re.finditer(r'public static final class (\w+)|public static final int(\[\])? (\w+)\s*=\s*([^;]+);', text):
        if m.group(1):
            kind = m.group(1)
        else:
            values[(kind, m.group(3))] = (m.group(2) or '', ' '.join(m.group(4).split()))
    return values


def write_lib_r(package, rtxt, values, out_dir):
    classes = {}
    for line in open(rtxt):
        parts = line.split()
        if len(parts) >= 3 and (parts[1], parts[2]) in values:
            classes.setdefault(parts[1], []).append(parts[2])
    if not classes:
        return
    body = ''.join('  public static final class %s {\n%s  }\n' % (kind, ''.join(
        '    public static final int%s %s = %s;\n' % (values[(kind, n)][0], n, values[(kind, n)][1]) for n in names))
        for kind, names in classes.items())
    folder = os.path.join(out_dir, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def main():
    aar_dir = os.path.join(T, 'aar')
    shutil.rmtree(aar_dir, ignore_errors=True)
    res_dirs, packages, assets = [], [], os.path.join(T, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'src/main/assets'), assets)
    for name in sorted(os.listdir(os.path.join(T, 'aars')), key=lambda n: (rank(n), n)):
        dest = os.path.join(aar_dir, name[:-4])
        unpack(os.path.join(T, 'aars', name), dest)
        if name.startswith(TEST_AARS):
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read()).group(1)
        if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
            patch_res(os.path.join(dest, 'res'), os.path.join(dest, 'res-aapt'))
            res_dirs.append(os.path.join(dest, 'res-aapt'))
        if os.path.exists(os.path.join(dest, 'R.txt')) and os.path.getsize(os.path.join(dest, 'R.txt')):
            packages.append((package, os.path.join(dest, 'R.txt')))
        if os.path.isdir(os.path.join(dest, 'assets')):
            shutil.copytree(os.path.join(dest, 'assets'), assets, dirs_exist_ok=True)
    r_dir = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-A', assets, '-I', FRAMEWORK, '-F', apk, '-J', r_dir]
    subprocess.run(cmd, check=True)
    swap_apk(apk)
    app_r = os.path.join(r_dir, *PKG.split('.'), 'R.java')
    text = open(app_r).read()
    open(app_r, 'w').write(re.sub(r'0x7f0([12])([0-9a-f]{4})', lambda m: '0x7f0%s%s' % (
        '2' if m.group(1) == '1' else '1', m.group(2)), text))
    values = read_r(app_r)
    for package, rtxt in packages:
        if package != PKG:
            write_lib_r(package, rtxt, values, r_dir)
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n'
                  'android_custom_package=%s\nandroid_merged_resources=%s\n' % (
                      os.path.join(ROOT, 'src/main/AndroidManifest.xml'), assets, apk, PKG,
                      os.path.join(ROOT, 'src/main/res')))


if __name__ == '__main__':
    main()
