// Build step for the Android parts Maven doesn't know (run by gmavenplus in generate-sources):
// unpacks each AAR's classes onto the class path, runs Debian's aapt to make R and the resource
// apk, and writes the config Robolectric reads from the test class path.
import java.util.zip.ZipFile

def base = project.basedir
def out = new File(project.build.directory)
def aarDir = new File(out, 'aar')
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
def genDir = new File(out, 'generated-sources/aapt')
def apk = new File(out, 'android/resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
// packages whose R is written by hand in the tree
def handWritten = ['androidx.cardview', 'androidx.lifecycle.runtime', 'androidx.lifecycle.viewmodel.savedstate']

def unzip = { File zip, File dest ->
    def zf = new ZipFile(zip)
    zf.entries().each { e ->
        def f = new File(dest, e.name)
        if (e.isDirectory()) { f.mkdirs(); return }
        f.parentFile.mkdirs()
        f.withOutputStream { os -> zf.getInputStream(e).with { is -> os << is } }
    }
    zf.close()
}

def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = new File(aarDir, "${a.groupId}/${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        unzip(a.file, dir)
        // aapt v1 can't read two newer forms in values files, nor watch-only overlays
        if (new File(dir, 'res').exists()) new File(dir, 'res').eachDir { if (it.name.contains('-watch')) it.deleteDir() }
        if (new File(dir, 'res').exists()) new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def t = f.getText('UTF-8')
                def n = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                         .replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                         .replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
                if (n != t) f.setText(n, 'UTF-8')
            }
        }
    }
    def target = a.scope == 'test' ? testClasses : classes
    def jars = []
    def cj = new File(dir, 'classes.jar')
    if (cj.exists()) jars << cj
    def libs = new File(dir, 'libs')
    if (libs.exists()) libs.eachFile { if (it.name.endsWith('.jar')) jars << it }
    def stamp = new File(target, "META-INF/aar/${a.artifactId}.unpacked")
    if (!stamp.exists() || stamp.text != a.version) {
        jars.each { unzip(it, target) }
        stamp.parentFile.mkdirs(); stamp.text = a.version
    }
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) resDirs << res
    def rtxt = new File(dir, 'R.txt')
    def man = new File(dir, 'AndroidManifest.xml')
    if (rtxt.exists() && rtxt.length() > 0 && man.exists()) {
        def m = man.getText('UTF-8') =~ /package="([^"]+)"/
        def pkg = m.find() ? m.group(1) : null
        if (pkg && !handWritten.contains(pkg) && !packages.contains(pkg)) packages << pkg
    }
}

genDir.mkdirs(); apk.parentFile.mkdirs()
def cmd = [project.properties['aapt'] ?: 'aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', project.properties['framework.res'],
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-A', new File(base, 'src/main/assets').path, '-J', genDir.path, '-F', apk.path]
if (packages) cmd += ['--extra-packages', packages.join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) {
    throw new RuntimeException("aapt failed:\n" + err)
}

def cfg = new File(testClasses, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=com.quanemex.mazona_sc\n"
